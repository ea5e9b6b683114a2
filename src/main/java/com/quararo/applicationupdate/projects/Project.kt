package com.quararo.applicationupdate.projects

/**
 * The application as the backend knows it: projectName goes into request filters, id into the
 * version check body.
 */
enum class Project(val projectName: String, val id: Int) {
    VELTARIO("veltario", 1),
}
