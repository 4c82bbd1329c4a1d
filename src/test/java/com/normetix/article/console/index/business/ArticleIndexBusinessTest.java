/*
 * Runs ArticleIndexBusiness against one embedded Solr, started once for the class and stopped
 * after it. Before each test the whole index is deleted, and that delete must return status 0, so
 * every test starts empty. Write calls return Solr's status, checked as 0, or -1 on failure. The
 * two fill tests build beans locally and never add them to the index.
 */
package com.normetix.article.console.index.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.normetix.article.ArticleSolrServer;
import com.normetix.article.console.index.bean.ArticleIndexBean;
import com.normetix.framework.page.PageBean;
import com.normetix.framework.page.PageResultBean;

import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.embedded.JettySolrRunner;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ArticleIndexBusinessTest {

	private static JettySolrRunner solr;
	/**
	 * A new instance is made for each test, but all of them share the static server.
	 */
	private final ArticleIndexBusiness business = new ArticleIndexBusiness();

	@BeforeClass
	public static void startSolr() throws Exception {
		solr = ArticleSolrServer.start();
	}

	@AfterClass
	public static void stopSolr() throws Exception {
		solr.stop();
	}

	@Before
	public void clearIndex() {
		assertEquals(0, business.deleteArticleInfoByQuery("*:*"));
	}

	private static ArticleIndexBean article(int id, String boost) {
		ArticleIndexBean bean = new ArticleIndexBean();
		bean.setId(String.valueOf(id));
		bean.setArticleBoost(boost);
		return bean;
	}

	/**
	 * Returns the total found, not the page's size, so counts above 10 would still be reported
	 * correctly.
	 */
	private long count() {
		return business.getArticleInfoList(new SolrQuery("*:*"), new PageBean(1, 10)).getTotal();
	}

	@Test
	public void addAndUpdateReplaceById() {
		assertEquals(0, business.addArticleInfo(article(1, "read5:1")));
		assertEquals(0, business.addArticleInfo(List.of(article(2, "read5:2"), article(3, "read5:3"))));
		// Updating with an existing id replaces the stored document. The count staying at 3 shows
		// that no duplicates were added.
		assertEquals(0, business.updateArticleInfo(article(1, "read5:10")));
		assertEquals(0, business.updateArticleInfo(List.of(article(2, "read5:20"), article(3, "read5:30"))));
		assertEquals(3, count());
		assertEquals("read5:10", business.getArticleInfoById(1).getArticleBoost());
		assertEquals("read5:30", business.getArticleInfoById(3).getArticleBoost());
	}

	@Test
	public void deleteByIdAndQuery() {
		business.addArticleInfo(List.of(article(1, "a:1"), article(2, "a:2"), article(3, "b:3")));
		assertEquals(0, business.deleteArticleInfoById(1));
		assertNull(business.getArticleInfoById(1));
		// After article 1 is gone, the wildcard matches a:2 but not b:3, which leaves one article.
		assertEquals(0, business.deleteArticleInfoByQuery("articleBoost:a*"));
		assertEquals(1, count());
		// The unparseable query makes Solr fail, so the call returns -1 and nothing is deleted.
		assertEquals(-1, business.deleteArticleInfoByQuery("id:["));
		assertEquals(1, count());
	}

	@Test
	public void readByIdQueryAndPage() {
		business.addArticleInfo(List.of(article(1, "a:1"), article(2, "a:2"), article(3, "a:3")));
		assertEquals("2", business.getArticleInfoById(2).getId());
		assertNull(business.getArticleInfoById(9));
		// The colon is escaped, so it is part of the term rather than a field separator.
		assertEquals(1, business.getArticleInfoList(new SolrQuery("articleBoost:a\\:3")).size());
		// Sorted by id ascending, page 2 of size 2 starts at row 2, so only article 3 is left.
		PageResultBean<ArticleIndexBean> page = business.getArticleInfoList(new SolrQuery("*:*").addSort("id", SolrQuery.ORDER.asc), new PageBean(2, 2));
		assertEquals(3, page.getTotal());
		assertEquals(1, page.getBeanList().size());
		assertEquals("3", page.getBeanList().get(0).getId());
	}

	@Test
	public void fillCountsReadsExactKeysOfTheAppId() {
		// like15:9 comes first, so for app 5 only the exact key like5 yields 3, and read15 does
		// not count as read5.
		ArticleIndexBean bean = article(1, "like15:9,unlike5:1,like5:3,read15:4");
		bean.setClickReadCount(7L);
		business.fillArticleCountInfo(5, List.of(bean));
		assertEquals(Long.valueOf(3), bean.getClickLikeCount());
		assertEquals(Long.valueOf(1), bean.getClickUnlikeCount());
		// There is no read5 key, and the preset 7 survives, so a missing key leaves its count as
		// it was.
		assertEquals(Long.valueOf(7), bean.getClickReadCount());
		// The same bean for app 15: like15 and read15 now match.
		business.fillArticleCountInfo(15, bean);
		assertEquals(Long.valueOf(9), bean.getClickLikeCount());
		assertEquals(Long.valueOf(4), bean.getClickReadCount());
	}

	/**
	 * A value that is not a number makes the fill throw instead of skipping the pair.
	 */
	@Test(expected = NumberFormatException.class)
	public void fillCountsRejectsNonNumericValue() {
		business.fillArticleCountInfo(5, article(1, "like5:many"));
	}
}
