/*
 * Maps the retention period strings used on the wire to typed values. Each known period is a
 * singleton object whose value is its exact wire text, and fromValue turns a string back into that
 * object. Any string outside the sixteen known ones is kept unchanged in SdkUnknown, so a value
 * the code does not recognize survives a round trip through value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RetentionPeriod {
    /**
     * Every subtype exposes its string here, so callers can send SdkUnknown's stored text the same
     * way as a known period.
     */
    public abstract val value: kotlin.String

    /**
     * Known periods are objects, so they compare by identity, and fromValue returns the same
     * instance each time.
     */
    public object ThreeMonths : RetentionPeriod() {
        override val value: kotlin.String = "THREE_MONTHS"
    }

    public object SixMonths : RetentionPeriod() {
        override val value: kotlin.String = "SIX_MONTHS"
    }

    public object NineMonths : RetentionPeriod() {
        override val value: kotlin.String = "NINE_MONTHS"
    }

    public object OneYear : RetentionPeriod() {
        override val value: kotlin.String = "ONE_YEAR"
    }

    public object EighteenMonths : RetentionPeriod() {
        override val value: kotlin.String = "EIGHTEEN_MONTHS"
    }

    public object TwoYears : RetentionPeriod() {
        override val value: kotlin.String = "TWO_YEARS"
    }

    public object ThirtyMonths : RetentionPeriod() {
        override val value: kotlin.String = "THIRTY_MONTHS"
    }

    public object ThreeYears : RetentionPeriod() {
        override val value: kotlin.String = "THREE_YEARS"
    }

    public object FourYears : RetentionPeriod() {
        override val value: kotlin.String = "FOUR_YEARS"
    }

    public object FiveYears : RetentionPeriod() {
        override val value: kotlin.String = "FIVE_YEARS"
    }

    public object SixYears : RetentionPeriod() {
        override val value: kotlin.String = "SIX_YEARS"
    }

    public object SevenYears : RetentionPeriod() {
        override val value: kotlin.String = "SEVEN_YEARS"
    }

    public object EightYears : RetentionPeriod() {
        override val value: kotlin.String = "EIGHT_YEARS"
    }

    public object NineYears : RetentionPeriod() {
        override val value: kotlin.String = "NINE_YEARS"
    }

    public object TenYears : RetentionPeriod() {
        override val value: kotlin.String = "TEN_YEARS"
    }

    public object Permanent : RetentionPeriod() {
        override val value: kotlin.String = "PERMANENT"
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal even though they are
     * separate instances.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RetentionPeriod()

    public companion object {
        /**
         * Matches exact text only: "ONE_YEAR" gives OneYear, but "one_year" or "12_MONTHS" each
         * become SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): RetentionPeriod = when (value) {
            "THREE_MONTHS" -> ThreeMonths
            "SIX_MONTHS" -> SixMonths
            "NINE_MONTHS" -> NineMonths
            "ONE_YEAR" -> OneYear
            "EIGHTEEN_MONTHS" -> EighteenMonths
            "TWO_YEARS" -> TwoYears
            "THIRTY_MONTHS" -> ThirtyMonths
            "THREE_YEARS" -> ThreeYears
            "FOUR_YEARS" -> FourYears
            "FIVE_YEARS" -> FiveYears
            "SIX_YEARS" -> SixYears
            "SEVEN_YEARS" -> SevenYears
            "EIGHT_YEARS" -> EightYears
            "NINE_YEARS" -> NineYears
            "TEN_YEARS" -> TenYears
            "PERMANENT" -> Permanent
            else -> SdkUnknown(value)
        }
    }
}
