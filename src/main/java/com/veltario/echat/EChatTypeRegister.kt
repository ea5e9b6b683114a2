package com.veltario.echat

/**
 * The kind of account the app registers with on the e-chat socket (sent with the access token in
 * the REGISTER packet). The app's module binds the instance.
 */
class EChatTypeRegister(val value: Int)
