package com.quararo.objects.training.genplan

// Обучение по генплану показывается один раз: первый вопрос отмечает его показанным
class GenplanTrainingInteractorImpl(
    private val genplanTrainingRepository: GenplanTrainingRepository
) : GenplanTrainingInteractor {
    override fun isShowed(): Boolean {
        val showed = genplanTrainingRepository.isShowed()
        if (!showed) genplanTrainingRepository.setShowed()
        return showed
    }
}
