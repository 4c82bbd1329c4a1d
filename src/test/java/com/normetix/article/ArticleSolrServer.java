package com.normetix.article;

import com.normetix.framework.util.PropertiesKit;
import com.normetix.invoker.index.client.SolrClientFactory;

import java.net.URI;
import java.nio.file.Path;

import org.apache.solr.embedded.JettyConfig;
import org.apache.solr.embedded.JettySolrRunner;

/**
 * Starts the real Solr with the shipped article core, on the port of SOLR_BASE_URL, its data in
 * target/solr-data.
 */
public class ArticleSolrServer {

	public static JettySolrRunner start() throws Exception {
		int port = URI.create(PropertiesKit.getBundleProperties(SolrClientFactory.SOLR_PROP_FILE_NAME, "SOLR_BASE_URL")).getPort();
		System.setProperty("solr.data.home", Path.of("target/solr-data").toAbsolutePath().toString());
		JettySolrRunner solr = new JettySolrRunner(Path.of(ArticleSolrServer.class.getResource("/solr").toURI()).toString(),
				JettyConfig.builder().setPort(port).build());
		solr.start();
		return solr;
	}
}
