package contest

/**
 * Which group of contests a screen previews (the NBW2 home's is configured, see UrlProvider).
 */
enum class ContestScreen {
    UPCOMING, CURRENT, NEW_WINNERS, CLOSED, POPULAR, RECENT
}
