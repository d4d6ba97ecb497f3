/*
 * Holds cash-out data. The nested option carries only the name that the security-code dialog
 * displays.
 */
package com.evvanor.vip.model;

public class CashOutBean {

    /** One cash-out option. */
    public static class CashBean {

        private String name;

        public CashBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
