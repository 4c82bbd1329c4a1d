package com.normetix.invoker.index.client;

import com.normetix.framework.util.PropertiesKit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.impl.Http2SolrClient;

public class SolrClientFactory {

	public static final String SOLR_PROP_FILE_NAME = "config/solr_config";

	private static final Map<String, SolrClient> SOLR_CLIENT_MAP = new ConcurrentHashMap<String, SolrClient>();

	/**
	 * One client per core name, made on first use for SOLR_BASE_URL in config/solr_config plus the
	 * name, and reused after.
	 */
	protected static SolrClient getSolrClientInstance(String name) {
		return SOLR_CLIENT_MAP.computeIfAbsent(name, key -> new Http2SolrClient.Builder(
				PropertiesKit.getBundleProperties(SOLR_PROP_FILE_NAME, "SOLR_BASE_URL")).withDefaultCollection(key).build());
	}
}
