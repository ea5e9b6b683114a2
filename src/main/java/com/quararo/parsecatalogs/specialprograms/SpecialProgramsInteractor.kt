package com.quararo.parsecatalogs.specialprograms

/**
 * Holds only the repository and declares no methods of its own.
 */
class SpecialProgramsInteractor(
        private val specialProgramsRepository: SpecialProgramsRepository
)
