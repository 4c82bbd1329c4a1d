/*
 * Gives the article index its SolrClient by asking the shared factory for the instance named
 * "article".
 */
package com.normetix.article.console.index.client;

import com.normetix.invoker.index.client.SolrClientFactory;

import org.apache.solr.client.solrj.SolrClient;

public class ArticleSolrClientFactory extends SolrClientFactory {
	
	public static SolrClient getArticleSolrClient() {
		return getSolrClientInstance("article");
	}
}
