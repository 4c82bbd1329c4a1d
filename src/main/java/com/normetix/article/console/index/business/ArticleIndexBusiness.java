/*
 * Article-specific front for the generic BaseIndexBusiness Solr operations, pointing them at the
 * "article" Solr client and the articleBoost field. Each public method forwards to the matching
 * base method, and updates reuse add. fillArticleCountInfo copies like, unlike and read counts for
 * one appId from parseBoostValue into beans.
 */
package com.normetix.article.console.index.business;

import com.normetix.article.console.index.bean.ArticleIndexBean;
import com.normetix.article.console.index.client.ArticleSolrClientFactory;
import com.normetix.framework.page.PageBean;
import com.normetix.framework.page.PageResultBean;
import com.normetix.framework.util.StringKit;
import com.normetix.invoker.index.business.BaseIndexBusiness;

import java.util.List;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;

public class ArticleIndexBusiness extends BaseIndexBusiness<ArticleIndexBean> {

	@Override
	protected SolrClient getTargetSolrClient() {
		return ArticleSolrClientFactory.getArticleSolrClient();
	}

	/**
	 * Supplies the boost field name that the base class works with for this index.
	 */
	@Override
	protected String getTargetBoostField() {
		return "articleBoost";
	}

	public int addArticleInfo(ArticleIndexBean bean) {
		return addSolrBeanInfo(bean);
	}

	public int addArticleInfo(List<ArticleIndexBean> beanList) {
		return addSolrBeanInfo(beanList);
	}

	public int deleteArticleInfoById(Integer beanId) {
		return deleteSolrBeanInfoById(beanId);
	}

	public int deleteArticleInfoByQuery(String query) {
		return deleteSolrBeanInfoByQuery(query);
	}

	public List<ArticleIndexBean> getArticleInfoList(SolrQuery query) {
		return getSolrBeanInfoList(query);
	}

	public PageResultBean<ArticleIndexBean> getArticleInfoList(SolrQuery query, PageBean pageBean) {
		return getSolrBeanInfoList(query, pageBean);
	}

	public ArticleIndexBean getArticleInfoById(Integer articleId) {
		return getSolrBeanInfoById(articleId);
	}
	
	/**
	 * Solr treats an add with an existing unique key as a replacement, so the whole document is
	 * swapped rather than merged and the bean should be complete.
	 */
	public int updateArticleInfo(ArticleIndexBean bean) {
		return this.addSolrBeanInfo(bean);
	}

	public int updateArticleInfo(List<ArticleIndexBean> beanList) {
		return this.addSolrBeanInfo(beanList);
	}
	
	public void fillArticleCountInfo(int appId, ArticleIndexBean bean) {
		// The key is the metric name plus appId, e.g. appId 3 reads "like3"; a count is set only
		// for a valid string, otherwise the bean keeps its value, and a non-numeric string makes
		// Long.valueOf throw NumberFormatException.
		String clickLikeCountStr = this.parseBoostValue(bean, "like" + appId);
		if (StringKit.isValid(clickLikeCountStr)) {
			bean.setClickLikeCount(Long.valueOf(clickLikeCountStr));
		}
		
		String clickUnlikeCountStr = this.parseBoostValue(bean, "unlike" + appId);
		if (StringKit.isValid(clickUnlikeCountStr)) {
			bean.setClickUnlikeCount(Long.valueOf(clickUnlikeCountStr));
		}
		
		String clickReadCountStr = this.parseBoostValue(bean, "read" + appId);
		if (StringKit.isValid(clickReadCountStr)) {
			bean.setClickReadCount(Long.valueOf(clickReadCountStr));
		}
	}
	
	public void fillArticleCountInfo(int appId, List<ArticleIndexBean> indexInfoBeanList) {
		// A null list throws NullPointerException; an empty list leaves nothing changed.
		for (ArticleIndexBean bean : indexInfoBeanList) {
			this.fillArticleCountInfo(appId, bean);
		}
	}
}
