// Replaces the smithy-kotlin runtime's CBOR module, which the registry does not serve.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

class CborSerialName(val name: String) : FieldTrait

internal val SdkFieldDescriptor.cborName: String?
    get() = traits.firstNotNullOfOrNull { (it as? CborSerialName)?.name }
