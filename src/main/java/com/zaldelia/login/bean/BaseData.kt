/*
 * Declares an empty class with no fields or behaviour.
 */
package com.zaldelia.login.bean

class BaseData
