/*
 * Maps IS_TRUE and IS_FALSE to singleton objects. fromValue matches exactly, so any other string,
 * such as is_true in lower case, becomes SdkUnknown carrying that string as its value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveBooleanOperator {
    public abstract val value: kotlin.String

    public object IsTrue : ArchiveBooleanOperator() {
        override val value: kotlin.String = "IS_TRUE"
    }

    public object IsFalse : ArchiveBooleanOperator() {
        override val value: kotlin.String = "IS_FALSE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveBooleanOperator()

    public companion object {
        public fun fromValue(value: kotlin.String): ArchiveBooleanOperator = when (value) {
            "IS_TRUE" -> IsTrue
            "IS_FALSE" -> IsFalse
            else -> SdkUnknown(value)
        }
    }
}
