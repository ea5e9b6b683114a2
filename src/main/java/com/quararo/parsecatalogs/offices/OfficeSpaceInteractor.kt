package com.quararo.parsecatalogs.offices

/**
 * Declares no members, so code typed against this interface can call nothing on it.
 */
interface OfficeSpaceInteractor
