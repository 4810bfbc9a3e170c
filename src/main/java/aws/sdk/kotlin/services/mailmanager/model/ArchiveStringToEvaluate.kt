/*
 * A sealed choice of what an archive string expression evaluates, or SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveStringToEvaluate {
    public data class Attribute(val value: ArchiveStringEmailAttribute) : ArchiveStringToEvaluate()
    public object SdkUnknown : ArchiveStringToEvaluate()
}
