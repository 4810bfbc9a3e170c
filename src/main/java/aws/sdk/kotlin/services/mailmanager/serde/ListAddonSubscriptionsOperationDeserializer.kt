/*
 * Turns a ListAddonSubscriptions HTTP response into a ListAddonSubscriptionsResponse. The
 * deserializer class first sends any non-success status to the error function, which never
 * returns. On success it decodes the CBOR body, if there is one, into a builder through the body
 * function, then calls correctErrors and build. The body function reads AddonSubscriptions as a
 * list of nested documents, each parsed by deserializeAddonSubscriptionDocument, and an optional
 * NextToken string.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddonSubscription
import aws.sdk.kotlin.services.mailmanager.model.ListAddonSubscriptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ListAddonSubscriptionsOperationDeserializer : HttpDeserializer.NonStreaming<ListAddonSubscriptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAddonSubscriptionsResponse {
        // The error function has return type Nothing, so a failed status always leaves by an
        // exception and never reaches the builder.
        if (!call.response.status.isSuccess()) throwListAddonSubscriptionsError(context, call, payload)
        val builder = ListAddonSubscriptionsResponse.Builder()
        // A null payload skips decoding, so the response is built from an empty builder after
        // correctErrors.
        if (payload != null) deserializeListAddonSubscriptionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps the error code ValidationException to its deserializer and passes the rest of the work to
 * throwMailManagerError.
 */
internal fun throwListAddonSubscriptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeListAddonSubscriptionsOperationBody(builder: ListAddonSubscriptionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ADDONSUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddonSubscriptions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAddonSubscriptionsResponse"))
        field(ADDONSUBSCRIPTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader uses the same deserializer, so each element is parsed in place
                // from the current stream position.
                ADDONSUBSCRIPTIONS_DESCRIPTOR.index -> builder.addonSubscriptions = deserializer.deserializeList(ADDONSUBSCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AddonSubscription>()
                    while (hasNextElement()) {
                        // A null element stops the whole response with an exception instead of
                        // being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AddonSubscriptions'.")
                        col0.add(deserializeAddonSubscriptionDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
