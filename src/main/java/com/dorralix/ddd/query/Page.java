/*
 * Immutable holder of a page number, page size and that page's rows; content is kept as passed and
 * may hold fewer rows than size.
 */
package com.dorralix.ddd.query;

import java.util.List;

/**
 * One page of query results; pages count from 1.
 */
public class Page<E> {

    private final int page;
    private final int size;
    private final List<E> content;

    public Page(int page, int size, List<E> content) {
        this.page = page;
        this.size = size;
        this.content = content;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public List<E> getContent() {
        return content;
    }
}
