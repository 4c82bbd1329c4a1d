/*
 * Holds the article module's fixed codes and, for each code group, a list of code-and-label
 * StatusBean pairs plus a lookup map built from that list by StatusKit.toMap. The static block
 * creates a throwaway instance and runs init once when the class loads, filling each list, then
 * its map, then the group-to-picture-path map. The lists and maps are public mutable statics
 * shared by every caller. AHL_PICTURE_PATH is read from the config/article_config bundle during
 * class loading, before the maps are filled.
 */
package com.normetix.article.config;

import com.normetix.framework.bean.StatusBean;
import com.normetix.framework.util.PropertiesKit;
import com.normetix.framework.util.StatusKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleConfig {
	
	public static final int DEFAULT_PAGE_NUM = 1;
	public static final int DEFAULT_PAGE_SIZE = 20;
	
	public static final String APP_ID = "Article";
	public static final String ARTICLE_PROP_FILE_NAME = "config/article_config";
	public static final int ROOT_SECTION_ID = 0;
	
	public static final int AT_ORDINARY = 1;
	public static final int AT_IMAGES = 2;
	
	/**
	 * Null until the static block runs; these declarations sit above the block, so their null
	 * initializers run first and init then replaces them, whereas moving the block above them
	 * would let these nulls overwrite the filled values.
	 */
	public static List<StatusBean<Integer,String>> ARTICLE_TYPE_LIST = null;
	public static HashMap<Integer,String> ARTICLE_TYPE_MAP = null;
	
	
	public static final String CTT_INDEX = "INDEX";
	public static final String CTT_LIST = "LIST";
	public static final String CTT_ARTICLE = "ARTICLE";
	
	public static List<StatusBean<String,String>> TEMPLATE_TYPE_LIST = null;
	public static HashMap<String,String> TEMPLATE_TYPE_MAP = null;
	
	
	public static final String DT_TITLE = "TITLE";
	public static final String DT_SUBTITLE = "SUBTITLE";

	public static List<StatusBean<String,String>> DESC_TYPE_LIST = null;
	public static HashMap<String,String> DESC_TYPE_MAP = null;
	
	
	public static final String ACT_CONTENT = "CONTENT";

	public static List<StatusBean<String,String>> CONTENT_TYPE_LIST = null;
	public static HashMap<String,String> CONTENT_TYPE_MAP = null;
	
	
	public static final String AMT_PICTURE_1 = "PICTURE_1";
	public static final String AMT_PICTURE_2 = "PICTURE_2";
	public static final String AMT_VIDEO_1 = "VIDEO_1";

	public static List<StatusBean<String,String>> MEDIA_TYPE_LIST = null;
	public static HashMap<String,String> MEDIA_TYPE_MAP = null;
	
	public static final String AS_NEW		 	    = "NEW";
	public static final String AS_EDIT 	    		= "EDIT";
	public static final String AS_WAIT_APPROVE 	    = "WAIT_APPROVE";
	public static final String AS_PUBLIC 	    	= "PUBLIC";

	public static List<StatusBean<String,String>> ARTICLE_STATUS_LIST = null;
	public static HashMap<String,String> ARTICLE_STATUS_MAP = null;
	
	public static final int AR_QUESTION = 1;
	public static final int AR_QUOTATION = 2;
	public static final int AR_COMMENT = 3;
	public static final int AR_RELATION = 4;
	
	public static List<StatusBean<Integer,String>> ARTICLE_RELATION_LIST = null;
	public static HashMap<Integer,String> ARTICLE_RELATION_MAP = null;
	
	/**
	 * Initialized before the static block because static initializers run in textual order;
	 * initGroupidPicturePathRefMap copies this value, so the block must stay below this line or
	 * the map would store null.
	 */
	public static final String AHL_PICTURE_PATH 	= PropertiesKit.getBundleProperties(ARTICLE_PROP_FILE_NAME, "AHL_PICTURE_PATH");
	
	public static Map<Integer,String> GROUPID_PICTURE_PATH_REF_MAP = null;
	
	static {
		// The init methods mix static and instance ones, so an instance is created only to call
		// them; this runs once, on first use of the class.
		new ArticleConfig().init();
	}
	
	/**
	 * Within each pair the list must be built before its map, since the map is derived from the
	 * list; swapping them would hand null to StatusKit.toMap.
	 */
	private void init() {
		this.initArticleTypeList();
		this.initArticleTypeMap();
		
		this.initTemplateTypeList();
		this.initTemplateTypeMap();
		
		this.initDescTypeList();
		this.initDescTypeMap();
		
		this.initContentTypeList();
		this.initContentTypeMap();
		
		this.initMediaTypeList();
		this.initMediaTypeMap();
		
		this.initArticleStatusList();
		this.initArticleStatusMap();
		
		this.initArticleRelationList();
		this.initArticleRelationMap();
		
		this.initGroupidPicturePathRefMap();
	}
	
	/**
	 * Entry order here is the iteration order callers of ARTICLE_TYPE_LIST get; the labels are
	 * Chinese display text shown for each code.
	 */
	private void initArticleTypeList() {
		ARTICLE_TYPE_LIST = new ArrayList<StatusBean<Integer,String>>();
		ARTICLE_TYPE_LIST.add(new StatusBean<Integer,String>(AT_ORDINARY, "普通"));
		ARTICLE_TYPE_LIST.add(new StatusBean<Integer,String>(AT_IMAGES, "组图"));
	}
	
	/**
	 * Must run after initArticleTypeList, which it reads; the same holds for every other map
	 * initializer below.
	 */
	private static void initArticleTypeMap() {
		ARTICLE_TYPE_MAP = StatusKit.toMap(ARTICLE_TYPE_LIST);
	}
	
	private void initTemplateTypeList() {
		TEMPLATE_TYPE_LIST = new ArrayList<StatusBean<String,String>>();
		TEMPLATE_TYPE_LIST.add(new StatusBean<String,String>(CTT_INDEX, "首页"));
		TEMPLATE_TYPE_LIST.add(new StatusBean<String,String>(CTT_LIST, "列表页"));
		TEMPLATE_TYPE_LIST.add(new StatusBean<String,String>(CTT_ARTICLE, "文章详细页"));
	}
	
	private static void initTemplateTypeMap() {
		TEMPLATE_TYPE_MAP = StatusKit.toMap(TEMPLATE_TYPE_LIST);
	}
	
	private void initDescTypeList() {
		DESC_TYPE_LIST = new ArrayList<StatusBean<String,String>>();
		DESC_TYPE_LIST.add(new StatusBean<String,String>(DT_TITLE, "标题描述"));
		DESC_TYPE_LIST.add(new StatusBean<String,String>(DT_SUBTITLE, "副标题描述"));
	}
	
	private void initDescTypeMap() {
		DESC_TYPE_MAP = StatusKit.toMap(DESC_TYPE_LIST);
	}
	
	private void initContentTypeList() {
		CONTENT_TYPE_LIST = new ArrayList<StatusBean<String,String>>();
		CONTENT_TYPE_LIST.add(new StatusBean<String,String>(ACT_CONTENT, "标题"));
	}
	
	private void initContentTypeMap() {
		CONTENT_TYPE_MAP = StatusKit.toMap(CONTENT_TYPE_LIST);
	}	

	private void initMediaTypeList() {
		MEDIA_TYPE_LIST = new ArrayList<StatusBean<String,String>>();
		MEDIA_TYPE_LIST.add(new StatusBean<String,String>(AMT_PICTURE_1, "图片1"));
		MEDIA_TYPE_LIST.add(new StatusBean<String,String>(AMT_PICTURE_2, "图片2"));
		MEDIA_TYPE_LIST.add(new StatusBean<String,String>(AMT_VIDEO_1, "视频1"));
	}
	
	private void initMediaTypeMap() {
		MEDIA_TYPE_MAP = StatusKit.toMap(MEDIA_TYPE_LIST);
	}
	
	/**
	 * Four statuses are listed, in the order they are added here, which is the order a caller
	 * iterating ARTICLE_STATUS_LIST sees.
	 */
	private void initArticleStatusList() {
		ARTICLE_STATUS_LIST = new ArrayList<StatusBean<String, String>>();
		ARTICLE_STATUS_LIST.add(new StatusBean<String,String>(ArticleConfig.AS_NEW, "新建"));
		ARTICLE_STATUS_LIST.add(new StatusBean<String,String>(ArticleConfig.AS_EDIT, "编辑"));
		ARTICLE_STATUS_LIST.add(new StatusBean<String,String>(ArticleConfig.AS_WAIT_APPROVE, "待审"));
		ARTICLE_STATUS_LIST.add(new StatusBean<String,String>(ArticleConfig.AS_PUBLIC, "公开"));
	}
	
	private static void initArticleStatusMap() {
		ARTICLE_STATUS_MAP = StatusKit.toMap(ARTICLE_STATUS_LIST);
	}
	
	private void initArticleRelationList() {
		ARTICLE_RELATION_LIST = new ArrayList<StatusBean<Integer, String>>();
		ARTICLE_RELATION_LIST.add(new StatusBean<Integer,String>(AR_QUESTION, "问答"));
		ARTICLE_RELATION_LIST.add(new StatusBean<Integer,String>(AR_QUOTATION, "行情"));
		ARTICLE_RELATION_LIST.add(new StatusBean<Integer,String>(AR_COMMENT, "评论"));
		ARTICLE_RELATION_LIST.add(new StatusBean<Integer,String>(AR_RELATION, "推荐"));

	}
	
	private static void initArticleRelationMap() {
		ARTICLE_RELATION_MAP = StatusKit.toMap(ARTICLE_RELATION_LIST);
	}
	
	/**
	 * Only group id 8 has an entry, mapped to the configured picture path; get on any other group
	 * id returns null, and if the bundle key is absent the stored value may itself be unusable.
	 */
	private static void initGroupidPicturePathRefMap() {
		GROUPID_PICTURE_PATH_REF_MAP = new HashMap<Integer, String>();
		GROUPID_PICTURE_PATH_REF_MAP.put(8, AHL_PICTURE_PATH);
	}
}
