/*
 * Builds the HTTP request for the CreateIngressPoint call and encodes its body. serialize sets a
 * POST to a fixed operation path, fills the body through serializeCreateIngressPointOperationBody
 * and adds a CBOR content type; the body function writes a CBOR map of the request fields, handing
 * nested structures to their own document serializers.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer implementation for AWSMailManagerService.CreateIngressPoint operation requests
 */
public class CreateIngressPointOperationSerializer : HttpSerializer.NonStreaming<CreateIngressPointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIngressPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/CreateIngressPoint"
        builder.body = serializeCreateIngressPointOperationBody(context, input)

        // setMissing leaves any Content-Type already on the builder in place and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each non-null request field becomes one key in a single CBOR map; null fields are left out
 * entirely, except ClientToken.
 */
internal fun serializeCreateIngressPointOperationBody(context: ExecutionContext, input: CreateIngressPointRequest): HttpBody {
    val serializer = CborSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientToken"))
    val INGRESSPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IngressPointConfiguration"))
    val INGRESSPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointName"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NetworkConfiguration"))
    val RULESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val TRAFFICPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrafficPolicyId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateIngressPointRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(INGRESSPOINTCONFIGURATION_DESCRIPTOR)
        field(INGRESSPOINTNAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(RULESETID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAFFICPOLICYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is replaced by one from the context's idempotency token provider,
        // so the request always carries ClientToken.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Nested structures are passed to their own serializer functions, which write them as the
        // value of this key.
        input.ingressPointConfiguration?.let { field(INGRESSPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeIngressPointConfigurationDocument) }
        input.ingressPointName?.let { field(INGRESSPOINTNAME_DESCRIPTOR, it) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.ruleSetId?.let { field(RULESETID_DESCRIPTOR, it) }
        // Each tag is wrapped with asSdkSerializable so serializeTagDocument writes it as one list
        // element; a null tag list writes no Tags key.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.trafficPolicyId?.let { field(TRAFFICPOLICYID_DESCRIPTOR, it) }
        // Type is an enum field, so its value is written rather than the enum object itself; a
        // null type leaves the key out.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
