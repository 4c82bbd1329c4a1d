/*
 * Runs the steps in order against a freshly started Solr and prints each one. The index is
 * emptied, then two articles are added, read, queried, paged, filled with counts, updated and
 * trimmed. Write calls print Solr's status, which is 0 on success. The finally block runs even
 * when a step throws.
 */
package com.normetix.article;

import com.normetix.article.config.ArticleCacheConfig;
import com.normetix.article.config.ArticleConfig;
import com.normetix.article.console.index.bean.ArticleIndexBean;
import com.normetix.article.console.index.business.ArticleIndexBusiness;
import com.normetix.article.console.index.client.ArticleSolrClientFactory;
import com.normetix.framework.page.PageBean;

import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.embedded.JettySolrRunner;

/**
 * Starts Solr, shows the article index calls, one code table and one cache key,
 * then closes the client and stops Solr so that the JVM ends.
 */
public class ArticleIndexExample {

	/**
	 * Only id and boost are set, so the counts stay null until filled.
	 */
	private static ArticleIndexBean article(String id, String boost) {
		ArticleIndexBean bean = new ArticleIndexBean();
		bean.setId(id);
		bean.setArticleBoost(boost);
		return bean;
	}

	private static String counts(ArticleIndexBean bean) {
		return bean.getId() + " like=" + bean.getClickLikeCount() + " unlike=" + bean.getClickUnlikeCount() + " read=" + bean.getClickReadCount();
	}

	public static void main(String[] args) throws Exception {
		JettySolrRunner solr = ArticleSolrServer.start();
		try {
			ArticleIndexBusiness business = new ArticleIndexBusiness();
			System.out.println("delete all: " + business.deleteArticleInfoByQuery("*:*"));
			// The boost keys end in 5, the app id passed to fillArticleCountInfo below. Article 2
			// has no unlike5 key.
			System.out.println("add two: " + business.addArticleInfo(List.of(article("1", "like5:3,unlike5:1,read5:42"), article("2", "like5:8,read5:100"))));
			System.out.println("get 1: boost " + business.getArticleInfoById(1).getArticleBoost());
			List<ArticleIndexBean> list = business.getArticleInfoList(new SolrQuery("*:*"));
			System.out.println("query: " + list.size() + " articles");
			// A page size of 1 returns one bean, but total still reports both matches.
			System.out.println("page 1 of size 1: total " + business.getArticleInfoList(new SolrQuery("*:*"), new PageBean(ArticleConfig.DEFAULT_PAGE_NUM, 1)).getTotal());
			// This changes the beans in list itself, so the loop below prints counts taken from
			// each boost string.
			business.fillArticleCountInfo(5, list);
			for (ArticleIndexBean bean : list) {
				System.out.println("counts for app 5: " + counts(bean));
			}
			// Sending a bean with an existing id replaces the stored one, so article 1's boost
			// becomes like5:4,read5:43.
			System.out.println("update 1: " + business.updateArticleInfo(article("1", "like5:4,read5:43")) + ", boost " + business.getArticleInfoById(1).getArticleBoost());
			System.out.println("delete 2: " + business.deleteArticleInfoById(2) + ", left " + business.getArticleInfoList(new SolrQuery("*:*")).size());
			System.out.println("article statuses: " + ArticleConfig.ARTICLE_STATUS_MAP);
			System.out.println("cache key: " + ArticleCacheConfig.getSectionTemplateIdByKey(3, "zh", ArticleConfig.CTT_LIST));
		} finally {
			ArticleSolrClientFactory.getArticleSolrClient().close();
			solr.stop();
		}
	}
}
