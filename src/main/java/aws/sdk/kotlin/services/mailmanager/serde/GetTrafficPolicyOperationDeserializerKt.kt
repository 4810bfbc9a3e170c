/*
 * Turns a GetTrafficPolicy reply encoded as rpcv2 CBOR into either a thrown exception or values on
 * a GetTrafficPolicyResponse builder. On failure, throwGetTrafficPolicyError first reads the error
 * code from the payload. It then picks a typed exception deserializer by that code and attaches
 * error metadata before throwing. On success, deserializeGetTrafficPolicyOperationBody walks the
 * response map once, matching each key to a field descriptor and writing the decoded value into
 * the builder. Each PolicyStatements element is handed to deserializePolicyStatementDocument on
 * the same deserializer.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AcceptAction
import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyResponse
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.sdk.kotlin.services.mailmanager.model.PolicyStatement
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetTrafficPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are put back onto a copy of the response and call, so the exception
    // deserializers below read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an rpcv2 CBOR error, a generic MailManagerException
    // wrapping the parse failure is thrown, with metadata taken from the response alone because
    // errorDetails is null.
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = MailManagerException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, errorDetails = null)
        throw ex
    }
    // Any code other than the two listed falls through to a plain MailManagerException carrying
    // the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MailManagerException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached in every branch, the
    // typed exceptions included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTrafficPolicyOperationBody(builder: GetTrafficPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val CreatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))
    val DefaultActionDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DefaultAction"))
    val LastUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTimestamp"))
    val MaxMessageSizeBytesDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxMessageSizeBytes"))
    val PolicyStatementsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("PolicyStatements"))
    val TrafficPolicyArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrafficPolicyArn"))
    val TrafficPolicyIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrafficPolicyId"))
    val TrafficPolicyNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrafficPolicyName"))
    // The descriptor is rebuilt on each call, and findNextFieldIndex only returns indexes of
    // fields registered here, so a new response field needs both a descriptor and a field() entry.
    val responseDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("GetTrafficPolicyResponse"))
        field(CreatedTimestampDescriptor)
        field(DefaultActionDescriptor)
        field(LastUpdatedTimestampDescriptor)
        field(MaxMessageSizeBytesDescriptor)
        field(PolicyStatementsDescriptor)
        field(TrafficPolicyArnDescriptor)
        field(TrafficPolicyIdDescriptor)
        field(TrafficPolicyNameDescriptor)
    }

    deserializer.deserializeStruct(responseDescriptor) {
        // The loop ends only when findNextFieldIndex reports no more keys; keys not in the
        // descriptor are passed over with skipValue, so extra server fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds; a wire value of 60 becomes one minute past
                // the epoch.
                CreatedTimestampDescriptor.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DefaultActionDescriptor.index -> builder.defaultAction = deserializeString().let { AcceptAction.fromValue(it) }
                LastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MaxMessageSizeBytesDescriptor.index -> builder.maxMessageSizeBytes = deserializeInt()
                // The nested list is read on the outer deserializer, and the finished list
                // replaces the builder's value as a whole.
                PolicyStatementsDescriptor.index -> builder.policyStatements = deserializer.deserializeList(PolicyStatementsDescriptor) {
                    val col0 = mutableListOf<PolicyStatement>()
                    while (hasNextElement()) {
                        // A null element anywhere in PolicyStatements aborts the whole response
                        // with a DeserializationException rather than being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializePolicyStatementDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'PolicyStatements'.")
                        col0.add(el0)
                    }
                    col0
                }
                TrafficPolicyArnDescriptor.index -> builder.trafficPolicyArn = deserializeString()
                TrafficPolicyIdDescriptor.index -> builder.trafficPolicyId = deserializeString()
                TrafficPolicyNameDescriptor.index -> builder.trafficPolicyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
