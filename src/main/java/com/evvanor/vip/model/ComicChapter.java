package com.evvanor.vip.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ComicChapter {

    @Id(assignable = true)
    public long chapter_id;
    /** 1 while only the preview of the chapter may be read. */
    public int is_preview;
}
