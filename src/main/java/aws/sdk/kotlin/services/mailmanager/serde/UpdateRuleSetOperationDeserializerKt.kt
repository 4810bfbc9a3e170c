/*
 * Converts a failed UpdateRuleSet reply into a thrown exception. The payload is decoded as an
 * rpcv2Cbor error to get its code and message. Three known codes go to their matching exception
 * deserializers, and every other code becomes a generic MailManagerException. In each case,
 * response metadata is attached before throwing.
 */
@file:JvmName("UpdateRuleSetOperationDeserializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateRuleSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload so the exception deserializers receive a
    // call carrying those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If decoding fails there is no error code, so metadata is set with null details and the
        // parse failure is thrown instead.
        val e = MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when (errorDetails.code) {
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ConflictException" -> {
            val e = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {}
    }

    // This is reached for any code other than the three above and uses only the decoded message.
    val e = MailManagerException(
        errorDetails.message
    )
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
