/*
 * Rules analytics events. BaseAnalyticEvent exposes the eventName string, not the constant name,
 * so AUTH_ROLE reports auth_RULE.
 */
package com.veltario.client.buisness.analytics.rules

import com.talmetec.BaseAnalyticEvent

enum class RulesAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    AUTH_ROLE("auth_RULE"),
    PROFILE_RULE("profile_RULE"),
    OPEN_RULE("open_RULE"),
    RULE_USER_AGREEMENT("rule_user_agreement"),

    RULE_PROCESS_OF_PERSONAL_DATA("rule_proc_of_personal_data"),
    RULE_PERSONAL_DATA_OF_USERS("rule_personal_data_of_users"),
}
