/*
 * Keeps the Single<String> type argument, which a plain class literal would lose, so Http.post can
 * parse the send reply.
 */
package com.veltario.mortgageonline.data.questionnaire

import io.reactivex.Single
import network.types.TypeToken

class MortgageQuestionnaireSendTypeToken : TypeToken<Single<String>>()
