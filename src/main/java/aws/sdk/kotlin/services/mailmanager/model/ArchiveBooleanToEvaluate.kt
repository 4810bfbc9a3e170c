/*
 * A union with one known case, an email attribute, plus an SdkUnknown case that carries no data.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveBooleanToEvaluate {
    public data class Attribute(val value: ArchiveBooleanEmailAttribute) : ArchiveBooleanToEvaluate()
    public object SdkUnknown : ArchiveBooleanToEvaluate()
}
