/*
 * Stores a local user record through LitePal: extending LitePalSupport lets each instance be saved
 * and queried as a table row, with one column per property. Every property is a lateinit String,
 * counts and flags included, so values must be set as text before Kotlin reads them.
 */
package com.zaldelia.tun.model

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class UserLite : LitePalSupport() {
    lateinit var userId: String
    /**
     * NOT NULL with an empty-string default, the only columns given that rule.
     */
    @Column(nullable = false, defaultValue = "")
    lateinit var code: String
    @Column(nullable = false, defaultValue = "")
    lateinit var phone: String
    @Column(nullable = false, defaultValue = "")
    lateinit var email: String
    lateinit var token: String
    lateinit var create_time: String
    lateinit var expire_time: String
    lateinit var point: String
    lateinit var inviteCount: String
    lateinit var inviter_code: String
    lateinit var invite_code: String
    lateinit var invite_rules: String
    lateinit var invite_rules_en: String
    lateinit var is_new_user: String
    lateinit var is_expired: String
    lateinit var unique_id: String
    lateinit var client_ip: String
    lateinit var is_overseas: String
    lateinit var login_type: String
    lateinit var login_username: String
    lateinit var login_code: String
    lateinit var password: String
    lateinit var neregister_type: String
    lateinit var ext_pc_free: String
}
