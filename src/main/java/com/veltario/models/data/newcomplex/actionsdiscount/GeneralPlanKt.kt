/*
 * Converts a GeneralPlan to a ProjectDeclaration, and maps it to and from GeneralPlanEntity by
 * passing the same four fields by position.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

import com.core.models.data.projectDeclaration.ProjectDeclaration

/**
 * A null link becomes an empty string through orEmpty, so filePd is never null.
 */
fun GeneralPlan.toProjectDeclaration(): ProjectDeclaration = ProjectDeclaration(
    gp = name,
    filePd = projectDeclarationLink.orEmpty()
)

// A plan with a project declaration file
fun GeneralPlan.isProjectDeclaration(): Boolean = !projectDeclarationLink.isNullOrBlank()

fun GeneralPlan.toDb() = GeneralPlanEntity(id, newComplexId, name, projectDeclarationLink)

fun GeneralPlanEntity.toDomain() = GeneralPlan(id, newComplexId, name, projectDeclarationLink)
