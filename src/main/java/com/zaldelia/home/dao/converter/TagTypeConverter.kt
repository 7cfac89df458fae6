/*
 * Declares TagTypeConverter as an empty class with no members or behavior.
 */
package com.zaldelia.home.dao.converter

class TagTypeConverter
