/*
 * Checks the ArticleConfig and ArticleCacheConfig constants without starting Solr. It covers the
 * cache key format, the exact order of codes in each status list, and one code's label in each
 * map. It also shows that the picture path map answers for group 8 but returns null for group 7.
 */
package com.normetix.article.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.normetix.framework.bean.StatusBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ArticleConfigTest {

	@Test
	public void sectionTemplateKey() {
		// The key joins a fixed prefix, the id 3, the language zh and the LIST template code with
		// underscores.
		assertEquals("SECTION_TEMPLATE_ID_BY_3_zh_LIST", ArticleCacheConfig.getSectionTemplateIdByKey(3, "zh", ArticleConfig.CTT_LIST));
	}

	/**
	 * Keeps the list's order, so the assertions below check both the codes and their sequence.
	 */
	private static <K> List<K> codes(List<StatusBean<K, String>> list) {
		List<K> codes = new ArrayList<K>();
		for (StatusBean<K, String> bean : list) {
			codes.add(bean.getCode());
		}
		return codes;
	}

	@Test
	public void tablesKeepOrderAndMapsFollowLists() {
		// Each list is compared in full, so adding, removing or reordering an entry fails here.
		assertEquals(List.of(1, 2), codes(ArticleConfig.ARTICLE_TYPE_LIST));
		assertEquals(List.of("INDEX", "LIST", "ARTICLE"), codes(ArticleConfig.TEMPLATE_TYPE_LIST));
		assertEquals(List.of("NEW", "EDIT", "WAIT_APPROVE", "PUBLIC"), codes(ArticleConfig.ARTICLE_STATUS_LIST));
		assertEquals(List.of(1, 2, 3, 4), codes(ArticleConfig.ARTICLE_RELATION_LIST));
		assertEquals(List.of("PICTURE_1", "PICTURE_2", "VIDEO_1"), codes(ArticleConfig.MEDIA_TYPE_LIST));
		// The maps are looked up by constant rather than by a literal code, so a constant's value
		// can change as long as its label stays the same.
		assertEquals("组图", ArticleConfig.ARTICLE_TYPE_MAP.get(ArticleConfig.AT_IMAGES));
		assertEquals("文章详细页", ArticleConfig.TEMPLATE_TYPE_MAP.get(ArticleConfig.CTT_ARTICLE));
		assertEquals("标题描述", ArticleConfig.DESC_TYPE_MAP.get(ArticleConfig.DT_TITLE));
		assertEquals("标题", ArticleConfig.CONTENT_TYPE_MAP.get(ArticleConfig.ACT_CONTENT));
		assertEquals("视频1", ArticleConfig.MEDIA_TYPE_MAP.get(ArticleConfig.AMT_VIDEO_1));
		assertEquals("待审", ArticleConfig.ARTICLE_STATUS_MAP.get(ArticleConfig.AS_WAIT_APPROVE));
		assertEquals("推荐", ArticleConfig.ARTICLE_RELATION_MAP.get(ArticleConfig.AR_RELATION));
	}

	@Test
	public void picturePathOnlyForGroupEight() {
		// Group 8 maps to a path, while group 7 gives null rather than a default.
		assertEquals("/upload/article/picture/", ArticleConfig.GROUPID_PICTURE_PATH_REF_MAP.get(8));
		assertNull(ArticleConfig.GROUPID_PICTURE_PATH_REF_MAP.get(7));
	}
}
