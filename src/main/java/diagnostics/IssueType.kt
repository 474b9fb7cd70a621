package diagnostics

/**
 * What a diagnostic result leads to: found or not found, and the step offered to the user.
 * IssueResolver picks one from a result's code and device state.
 */
enum class IssueType {
    ISSUE_NOT_FOUND,
    ISSUE_NOT_FOUND_PERFORM_UPDATE,
    ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS,
    ISSUE_FOUND_PERFORM_RESET,
    ISSUE_FOUND_PERFORM_UPDATE,
    ISSUE_FOUND_CHECK_FOR_REPLACEMENT,
    DEFAULT_CHECK_FOR_REPLACEMENT
}
