/*
 * Maps an import data type string to Csv or Json only on an exact, case-sensitive match, so
 * fromValue("csv") gives SdkUnknown("csv"). value returns the original text in every case.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ImportDataType {
    public abstract val value: kotlin.String

    public object Csv : ImportDataType() {
        override val value: kotlin.String = "CSV"
    }

    public object Json : ImportDataType() {
        override val value: kotlin.String = "JSON"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImportDataType()

    public companion object {
        public fun fromValue(value: kotlin.String): ImportDataType = when (value) {
            "CSV" -> Csv
            "JSON" -> Json
            else -> SdkUnknown(value)
        }
    }
}
