/*
 * Pairs a nullable group id and Aweme as a ProductGroupItem.
 */
package com.ss.android.ugc.aweme.comment.root.product

import common.ProductGroupItem

import com.ss.android.ugc.aweme.feed.model.Aweme

data class ProductGroupData(
  val groupId: Long?,
  val aweme: Aweme?
) : ProductGroupItem
