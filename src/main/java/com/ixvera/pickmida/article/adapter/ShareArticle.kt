/*
 * Holds one share-grid entry: drawable resource id, label and tag.
 */
package com.ixvera.pickmida.article.adapter

class ShareArticle(var logo: Int, var title: String, var tag: String)
