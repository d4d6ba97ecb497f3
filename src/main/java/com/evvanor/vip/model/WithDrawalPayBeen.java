package com.evvanor.vip.model;

/** The account that a withdrawal is paid to. */
public class WithDrawalPayBeen {

    public String name;
    public String account;
}
