/*
 * Holds one article as SolrJ binds it: only id and articleBoost carry @Field, so only they are
 * written to the index and read back from it. The three click counts live on the bean alone.
 */
package com.normetix.article.console.index.bean;

import org.apache.solr.client.solrj.beans.Field;

/**
 * An article in the index. The counts are not indexed: they are filled from articleBoost.
 */
public class ArticleIndexBean {

	@Field
	private String id;

	/**
	 * Holds comma-separated key:value pairs. The shown keys, such as like5 or read15, end in an
	 * app id.
	 */
	@Field
	private String articleBoost;

	private Long clickLikeCount;
	private Long clickUnlikeCount;
	private Long clickReadCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArticleBoost() {
		return articleBoost;
	}

	public void setArticleBoost(String articleBoost) {
		this.articleBoost = articleBoost;
	}

	public Long getClickLikeCount() {
		return clickLikeCount;
	}

	public void setClickLikeCount(Long clickLikeCount) {
		this.clickLikeCount = clickLikeCount;
	}

	public Long getClickUnlikeCount() {
		return clickUnlikeCount;
	}

	public void setClickUnlikeCount(Long clickUnlikeCount) {
		this.clickUnlikeCount = clickUnlikeCount;
	}

	public Long getClickReadCount() {
		return clickReadCount;
	}

	public void setClickReadCount(Long clickReadCount) {
		this.clickReadCount = clickReadCount;
	}
}
