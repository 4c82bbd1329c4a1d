package com.normetix.framework.page;

/**
 * A page to read: pageNum counts from 1.
 */
public class PageBean {

	private final int pageNum;
	private final int pageSize;

	public PageBean(int pageNum, int pageSize) {
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}
}
