/*
 * Simple holder that pairs a title with a URL string.
 */
package com.zaldelia.google.data.model

data class WebData(var title: String, var url: String)
