/*
 * Pairs a code with its label, both fixed at construction. StatusKit.toMap turns lists of these
 * into code-to-label maps.
 */
package com.normetix.framework.bean;

/**
 * A code and its label.
 */
public class StatusBean<K, V> {

	private final K code;
	private final V label;

	public StatusBean(K code, V label) {
		this.code = code;
		this.label = label;
	}

	public K getCode() {
		return code;
	}

	public V getLabel() {
		return label;
	}
}
