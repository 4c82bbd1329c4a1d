/*
 * Returned by paged index queries. beanList holds only the requested page, while total counts
 * every match, so total can exceed beanList's size.
 */
package com.normetix.framework.page;

import java.util.List;

/**
 * One page's beans and the total found.
 */
public class PageResultBean<T> {

	private final List<T> beanList;
	private final long total;

	public PageResultBean(List<T> beanList, long total) {
		this.beanList = beanList;
		this.total = total;
	}

	public List<T> getBeanList() {
		return beanList;
	}

	public long getTotal() {
		return total;
	}
}
