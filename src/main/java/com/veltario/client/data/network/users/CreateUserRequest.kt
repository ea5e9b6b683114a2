/*
 * Bundles phone, login and password as immutable non-null strings for creating a user.
 */
package com.veltario.client.data.network.users

class CreateUserRequest(val phone: String, val login: String, val password: String)
