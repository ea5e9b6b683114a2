/*
 * Both calls go straight to the repository, so the stored flag is the only state and nothing is
 * cached here.
 */
package com.quararo.objects.training.virtuallayout

class VirtualLayoutTrainingInteractorImpl(
    private val virtualLayoutTrainingRepository: VirtualLayoutTrainingRepository
) : VirtualLayoutTrainingInteractor {
    override fun getHasViewed(): Boolean {
        return virtualLayoutTrainingRepository.hasViewed()
    }

    override fun setViewed() {
        virtualLayoutTrainingRepository.setViewed()
    }
}
