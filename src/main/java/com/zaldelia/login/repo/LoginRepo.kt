/*
 * Wraps a LoginApi as a private property on top of BaseRepository and declares no members of its
 * own.
 */
package com.zaldelia.login.repo

import com.zaldelia.common.base.BaseRepository

class LoginRepo(private val service: LoginApi) : BaseRepository() {

}
