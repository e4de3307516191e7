/*
 * Carries an aid together with its comment count, commentNum; both fields are mutable.
 */
package com.ixvera.pickmdia.base.event

class HomeArticleCommentNumRefreshEvent(var aid: Long, var commentNum: Long)
