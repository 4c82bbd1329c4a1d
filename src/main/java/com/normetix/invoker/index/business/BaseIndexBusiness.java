/*
 * Gives subclasses typed SolrJ access to the core behind their client. Each write goes through
 * update, which commits at once and turns failures into -1. Reads go through query, which wraps
 * checked errors in IllegalStateException, and results are bound to the bean class taken from the
 * subclass's type argument. The subclass supplies the client and the boost field name.
 */
package com.normetix.invoker.index.business;

import com.normetix.framework.page.PageBean;
import com.normetix.framework.page.PageResultBean;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.beans.DocumentObjectBinder;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrException;

/**
 * Index access for the bean type T that the subclass names as its type argument.
 */
public abstract class BaseIndexBusiness<T> {

	/**
	 * This works only when the runtime class directly extends BaseIndexBusiness with a concrete
	 * type argument. Otherwise the cast fails while the object is being built.
	 */
	@SuppressWarnings("unchecked")
	private final Class<T> beanClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

	private final DocumentObjectBinder binder = new DocumentObjectBinder();

	protected abstract SolrClient getTargetSolrClient();

	/**
	 * Solr field holding the bean's "key:value" pairs, separated by commas.
	 */
	protected abstract String getTargetBoostField();

	private interface Update {
		void send(SolrClient client) throws SolrServerException, IOException;
	}

	/**
	 * Sends and commits. Returns the status of Solr's answer, 0 on success, or -1 when Solr or the
	 * connection fails.
	 */
	private int update(Update update) {
		SolrClient client = getTargetSolrClient();
		try {
			update.send(client);
			// Committing on every write makes each change visible to the next read. A
			// SolrException thrown by the commit also yields -1.
			return client.commit().getStatus();
		} catch (SolrServerException | IOException | SolrException e) {
			return -1;
		}
	}

	protected int addSolrBeanInfo(T bean) {
		return update(client -> client.addBean(bean));
	}

	protected int addSolrBeanInfo(List<T> beanList) {
		return update(client -> client.addBeans(beanList));
	}

	protected int deleteSolrBeanInfoById(Integer beanId) {
		return update(client -> client.deleteById(String.valueOf(beanId)));
	}

	protected int deleteSolrBeanInfoByQuery(String query) {
		return update(client -> client.deleteByQuery(query));
	}

	private QueryResponse query(SolrQuery query) {
		try {
			return getTargetSolrClient().query(query);
		} catch (SolrServerException | IOException e) {
			throw new IllegalStateException(e);
		}
	}

	protected List<T> getSolrBeanInfoList(SolrQuery query) {
		return query(query).getBeans(beanClass);
	}

	protected PageResultBean<T> getSolrBeanInfoList(SolrQuery query, PageBean pageBean) {
		// Page numbers count from 1. Page 2 of size 2 starts at row 2 and takes at most 2 rows.
		query.setStart((pageBean.getPageNum() - 1) * pageBean.getPageSize());
		query.setRows(pageBean.getPageSize());
		QueryResponse response = query(query);
		return new PageResultBean<T>(response.getBeans(beanClass), response.getResults().getNumFound());
	}

	protected T getSolrBeanInfoById(Integer beanId) {
		List<T> beanList = getSolrBeanInfoList(new SolrQuery("id:" + beanId));
		return beanList.isEmpty() ? null : beanList.get(0);
	}

	/**
	 * The value of the pair whose key is exactly key in the bean's boost field, or null.
	 */
	protected String parseBoostValue(T bean, String key) {
		// Binding the bean to a document reads the @Field value by name, without calling the
		// bean's getters.
		Object boost = binder.toSolrInputDocument(bean).getFieldValue(getTargetBoostField());
		if (boost == null) {
			return null;
		}
		for (String pair : boost.toString().split(",")) {
			// The limit of 2 splits only at the first colon, so later colons stay in the value.
			// Pairs without a colon are skipped, and the first matching key wins.
			String[] keyValue = pair.split(":", 2);
			if (keyValue.length == 2 && keyValue[0].equals(key)) {
				return keyValue[1];
			}
		}
		return null;
	}
}
