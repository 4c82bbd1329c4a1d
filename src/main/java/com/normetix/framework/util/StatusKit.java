package com.normetix.framework.util;

import com.normetix.framework.bean.StatusBean;

import java.util.HashMap;
import java.util.List;

public class StatusKit {

	/**
	 * Code to label. A code listed twice keeps its last label.
	 */
	public static <K, V> HashMap<K, V> toMap(List<StatusBean<K, V>> list) {
		HashMap<K, V> map = new HashMap<K, V>();
		for (StatusBean<K, V> bean : list) {
			map.put(bean.getCode(), bean.getLabel());
		}
		return map;
	}
}
