/*
 * Recycler adapter over untyped items whose only delegate renders evaluation entries.
 */
package com.veltario.client.features.feedback.evaluation

import com.core.stuffs.android.recycler.EasyAdapter

class EvaluationAdapter :
    EasyAdapter<Any>(EvaluationDelegate())
