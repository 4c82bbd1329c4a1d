/*
 * Builds cache keys for a section's template id, e.g. section 5, "en", "LIST" gives
 * SECTION_TEMPLATE_ID_BY_5_en_LIST.
 */
package com.normetix.article.config;

public class ArticleCacheConfig {

	public static final String SECTION_TEMPLATE_ID_BY_KEY = "SECTION_TEMPLATE_ID_BY_";

	public static String getSectionTemplateIdByKey(int sectionId, String language, String templateType) {
		return SECTION_TEMPLATE_ID_BY_KEY + sectionId + "_" + language + "_" + templateType;
	}
}
