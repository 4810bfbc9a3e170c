// Stand-in for the MailManager service (which can't be had here): a small local server, not the real service.
package aws.sdk.kotlin.services.mailmanager.standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant

private const val VALIDATION = "ValidationException"
private const val NOT_FOUND = "ResourceNotFoundException"
private const val CONFLICT = "ConflictException"
private const val PREFIX = "/service/MailManagerSvc/operation/"
private val STATUS = mapOf(VALIDATION to 400, NOT_FOUND to 404, CONFLICT to 409, "UnknownOperationException" to 404)
private val TIMESTAMPS = setOf(
    "CreatedTimestamp", "LastUpdatedTimestamp", "LastModifiedTimestamp", "LastModificationDate", "StartTimestamp",
    "CompletedTimestamp", "CompletionTimestamp", "SubmissionTimestamp", "FromTimestamp", "ToTimestamp",
)

private class Fail(val type: String, message: String) : Exception(message)

private fun fail(type: String, message: String): Nothing = throw Fail(type, message)

private fun JsonNode.opt(key: String): JsonNode? = get(key)?.takeUnless { it.isNull }

private class Op(val required: List<String>, val run: (JsonNode) -> ObjectNode)

public class MailManagerStandIn(stateJson: String, port: Int = 0) : Closeable {
    private val json = ObjectMapper()
    private val cbor = CBORMapper()
    /**
     * The whole state lives in this in-memory tree, which is built from the JSON given to the
     * constructor and lost when the process ends, whereas the real MailManager service keeps an
     * account's resources between runs.
     */
    private val state = json.readTree(stateJson) as ObjectNode
    private var counter = 0
    // The default executor handles one exchange at a time, so the state needs no locking.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    public val port: Int = server.address.port

    override fun close(): Unit = server.stop(0)

    private fun items(kind: String): ArrayNode = state.withArrayProperty(kind)

    private fun find(kind: String, key: String, id: String?): ObjectNode? =
        items(kind).firstOrNull { it.opt(key)?.asText() == id } as ObjectNode?

    private fun lookup(kind: String, key: String, r: JsonNode, error: String): ObjectNode {
        val id = r.opt(key)?.asText()
        return find(kind, key, id) ?: fail(error, "$key $id not found")
    }

    private fun remove(kind: String, pred: (JsonNode) -> Boolean) {
        val array = items(kind)
        for (i in array.size() - 1 downTo 0) if (pred(array[i])) array.remove(i)
    }

    private fun newId(kind: String, key: String, prefix: String): String {
        var id: String
        do id = prefix + ++counter while (find(kind, key, id) != null)
        return id
    }

    private fun now(): JsonNode = json.nodeFactory.numberNode(Instant.now().epochSecond)

    private fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = json.createObjectNode().apply {
        for ((k, v) in pairs) if (v != null) set<JsonNode>(k, v as? JsonNode ?: json.valueToTree(v))
    }

    private fun add(kind: String, vararg pairs: Pair<String, Any?>) {
        items(kind).add(obj(*pairs))
    }

    private fun pick(node: JsonNode, members: List<String>) = obj(*members.map { it to node.opt(it) }.toTypedArray())

    private fun copy(r: JsonNode, into: ObjectNode, vararg members: String) {
        for (m in members) r.opt(m)?.let { into.set<JsonNode>(m, it) }
    }

    private fun page(r: JsonNode, key: String, all: List<JsonNode>, members: List<String>): ObjectNode {
        val from = r.opt("NextToken")?.asText()?.toInt() ?: 0
        val size = r.opt("PageSize")?.asInt()
        val end = if (size == null) all.size else minOf(all.size.toLong(), from.toLong() + size).toInt()
        val next = end.takeIf { it < all.size }?.toString()
        return obj(key to all.subList(from, end).map { pick(it, members) }, "NextToken" to next)
    }

    private fun list(kind: String, members: String) =
        Op(emptyList()) { r -> page(r, kind, items(kind).toList(), members.split(",")) }

    private fun unique(kind: String, key: String, r: JsonNode) {
        if (items(kind).any { it.opt(key) == r[key] }) fail(CONFLICT, "$key ${r[key].asText()} is in use")
    }

    private fun importJob(from: String, to: String, stamp: String) = act("JobId") { r ->
        val job = lookup("ImportJobs", "JobId", r, NOT_FOUND)
        if (job.opt("Status")?.asText() != from) fail(CONFLICT, "JobId ${r["JobId"].asText()} is not $from")
        // Starting or stopping an import job here only changes its Status and stamps the time: no
        // data is read and the item counts are never updated, unlike the real service, which
        // processes the uploaded file.
        job.put("Status", to).set<JsonNode>(stamp, now())
    }

    // StartArchiveExport and StartArchiveSearch.
    private fun startJob(kind: String, key: String, prefix: String, vararg required: String) = op(*required) { r ->
        val archive = lookup("Archives", "ArchiveId", r, NOT_FOUND)
        if (r["FromTimestamp"].asDouble() > r["ToTimestamp"].asDouble()) fail(VALIDATION, "FromTimestamp is after ToTimestamp")
        val id = newId(kind, key, prefix)
        // Exports and searches are created QUEUED, and only StopArchiveExport or StopArchiveSearch
        // ever changes that state here, whereas the real service runs them and reports later
        // states and results.
        val status = obj("State" to "QUEUED", "SubmissionTimestamp" to now())
        add(kind, key to id, "ArchiveId" to archive["ArchiveId"], "Status" to status)
        obj(key to id)
    }

    private fun cancel(kind: String, key: String) = act(key) { r ->
        val status = lookup(kind, key, r, VALIDATION).withObjectProperty("Status")
        status.put("State", "CANCELLED").set<JsonNode>("CompletionTimestamp", now())
    }

    private fun op(vararg required: String, run: (JsonNode) -> ObjectNode) = Op(required.toList(), run)

    // An operation without output members.
    private fun act(vararg required: String, run: (JsonNode) -> Unit) = Op(required.toList()) { run(it); obj() }

    private val ops: Map<String, Op> = mapOf(
        "CreateArchive" to op("ArchiveName") { r ->
            unique("Archives", "ArchiveName", r)
            val id = newId("Archives", "ArchiveId", "a-")
            val name = r["ArchiveName"]
            add(
                "Archives", "ArchiveId" to id, "ArchiveName" to name, "ArchiveState" to "ACTIVE",
                "LastUpdatedTimestamp" to now(),
            )
            obj("ArchiveId" to id)
        },
        "DeleteArchive" to act("ArchiveId") { r ->
            lookup("Archives", "ArchiveId", r, VALIDATION).let { a -> remove("Archives") { it === a } }
        },
        "ListArchives" to list("Archives", "ArchiveId,ArchiveName,ArchiveState,LastUpdatedTimestamp"),
        "CreateIngressPoint" to op("IngressPointName", "RuleSetId", "TrafficPolicyId", "Type") { r ->
            lookup("RuleSets", "RuleSetId", r, VALIDATION)
            lookup("TrafficPolicies", "TrafficPolicyId", r, VALIDATION)
            unique("IngressPoints", "IngressPointName", r)
            val id = newId("IngressPoints", "IngressPointId", "inp-")
            val name = r["IngressPointName"]
            // New ingress points stay PROVISIONING because no operation here changes their Status,
            // while the real service moves them to ACTIVE once they are set up.
            add(
                "IngressPoints", "IngressPointId" to id, "IngressPointName" to name, "Status" to "PROVISIONING",
                "Type" to r["Type"], "ARecord" to "$id.mailmanager.local",
            )
            obj("IngressPointId" to id)
        },
        "DeleteIngressPoint" to act("IngressPointId") { r ->
            lookup("IngressPoints", "IngressPointId", r, NOT_FOUND).let { p -> remove("IngressPoints") { it === p } }
        },
        "ListIngressPoints" to list("IngressPoints", "IngressPointId,IngressPointName,Status,Type,ARecord"),
        "DeleteAddressList" to act("AddressListId") { r ->
            val id = lookup("AddressLists", "AddressListId", r, VALIDATION)["AddressListId"]
            remove("AddressLists") { it["AddressListId"] == id }
            remove("ImportJobs") { it.opt("AddressListId") == id }
        },
        "ListAddressLists" to
            list("AddressLists", "AddressListId,AddressListArn,AddressListName,CreatedTimestamp,LastUpdatedTimestamp"),
        "RegisterMemberToAddressList" to act("AddressListId", "Address") { r ->
            val members = lookup("AddressLists", "AddressListId", r, NOT_FOUND).withArrayProperty("Members")
            val address = r["Address"]
            if (members.none { it.opt("Address") == address }) {
                members.add(obj("Address" to address, "CreatedTimestamp" to now()))
            }
        },
        "ListMembersOfAddressList" to op("AddressListId") { r ->
            val prefix = r.opt("Filter")?.opt("AddressPrefix")?.asText() ?: ""
            val all = lookup("AddressLists", "AddressListId", r, NOT_FOUND).withArrayProperty("Members")
            val found = all.filter { it.opt("Address")?.asText().orEmpty().startsWith(prefix) }
            page(r, "Addresses", found, listOf("Address", "CreatedTimestamp"))
        },
        "ListAddressListImportJobs" to op("AddressListId") { r ->
            val id = lookup("AddressLists", "AddressListId", r, NOT_FOUND)["AddressListId"]
            val members = "JobId,Name,Status,PreSignedUrl,ImportedItemsCount,FailedItemsCount,ImportDataFormat," +
                "AddressListId,CreatedTimestamp,StartTimestamp,CompletedTimestamp,Error"
            page(r, "ImportJobs", items("ImportJobs").filter { it.opt("AddressListId") == id }, members.split(","))
        },
        "StartAddressListImportJob" to importJob("CREATED", "PROCESSING", "StartTimestamp"),
        "StopAddressListImportJob" to importJob("PROCESSING", "STOPPED", "CompletedTimestamp"),
        "StartArchiveExport" to startJob(
            "Exports", "ExportId", "export-",
            "ArchiveId", "ExportDestinationConfiguration", "FromTimestamp", "ToTimestamp",
        ),
        "ListArchiveExports" to op("ArchiveId") { r ->
            val id = lookup("Archives", "ArchiveId", r, NOT_FOUND)["ArchiveId"]
            page(r, "Exports", items("Exports").filter { it.opt("ArchiveId") == id }, listOf("ExportId", "Status"))
        },
        "StopArchiveExport" to cancel("Exports", "ExportId"),
        "StartArchiveSearch" to
            startJob("Searches", "SearchId", "search-", "ArchiveId", "FromTimestamp", "MaxResults", "ToTimestamp"),
        "StopArchiveSearch" to cancel("Searches", "SearchId"),
        "GetTrafficPolicy" to op("TrafficPolicyId") { r ->
            val members = "TrafficPolicyId,TrafficPolicyName,TrafficPolicyArn,DefaultAction,MaxMessageSizeBytes," +
                "PolicyStatements,CreatedTimestamp,LastUpdatedTimestamp"
            pick(lookup("TrafficPolicies", "TrafficPolicyId", r, NOT_FOUND), members.split(","))
        },
        "ListAddonSubscriptions" to
            list("AddonSubscriptions", "AddonSubscriptionId,AddonName,AddonSubscriptionArn,CreatedTimestamp"),
        "ListRelays" to list("Relays", "RelayId,RelayName,LastModifiedTimestamp"),
        "UpdateRelay" to act("RelayId") { r ->
            val relay = lookup("Relays", "RelayId", r, NOT_FOUND)
            copy(r, relay, "RelayName", "ServerName", "ServerPort", "Authentication")
            relay.set<JsonNode>("LastModifiedTimestamp", now())
        },
        "ListRuleSets" to list("RuleSets", "RuleSetId,RuleSetName,LastModificationDate"),
        "UpdateRuleSet" to act("RuleSetId") { r ->
            val ruleSet = lookup("RuleSets", "RuleSetId", r, NOT_FOUND)
            copy(r, ruleSet, "RuleSetName", "Rules")
            ruleSet.set<JsonNode>("LastModificationDate", now())
        },
    )

    init {
        server.createContext("/") { handle(it) }
        server.start()
    }

    /**
     * Requests are served without looking at the Authorization header or any signature, and the
     * path and method alone pick the operation, whereas the real service rejects requests that are
     * not signed with valid AWS credentials.
     */
    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val name = ex.requestURI.path.removePrefix(PREFIX)
            val operation = ops[name]?.takeIf { ex.requestURI.path.startsWith(PREFIX) && ex.requestMethod == "POST" }
                ?: fail("UnknownOperationException", "Unknown operation ${ex.requestMethod} ${ex.requestURI.path}")
            val bytes = ex.requestBody.readBytes()
            val r = if (bytes.isEmpty()) obj() else cbor.readTree(bytes)
            if (!r.isObject) fail(VALIDATION, "The request body must be a CBOR map")
            for (m in operation.required) r.opt(m) ?: fail(VALIDATION, "Missing required member $m")
            200 to operation.run(r)
        } catch (e: Fail) {
            STATUS.getValue(e.type) to obj("__type" to e.type, "Message" to e.message)
        } catch (e: JsonProcessingException) {
            400 to obj("__type" to VALIDATION, "Message" to "Malformed CBOR body: ${e.originalMessage}")
        } catch (e: Exception) {
            500 to obj("__type" to "InternalServerException", "Message" to e.toString())
        }
        val out = ByteArrayOutputStream()
        (cbor.createGenerator(out) as CBORGenerator).use { write(it, null, body) }
        ex.responseHeaders.add("Content-Type", "application/cbor")
        ex.sendResponseHeaders(status, out.size().toLong())
        ex.responseBody.use { it.write(out.toByteArray()) }
    }

    // Writes a tree as CBOR, putting tag 1 (epoch seconds) on timestamp members.
    private fun write(g: CBORGenerator, name: String?, n: JsonNode) {
        when {
            n.isObject -> {
                g.writeStartObject(n, n.size())
                for ((k, v) in n.properties()) {
                    g.writeFieldName(k)
                    write(g, k, v)
                }
                g.writeEndObject()
            }
            n.isArray -> {
                g.writeStartArray(n, n.size())
                for (v in n) write(g, null, v)
                g.writeEndArray()
            }
            else -> {
                if (name in TIMESTAMPS && n.isNumber) g.writeTag(1)
                g.writeTree(n)
            }
        }
    }
}

public fun main(args: Array<String>) {
    val server = MailManagerStandIn(File(args[1]).readText(), args[0].toInt())
    println("MailManager stand-in listening on http://127.0.0.1:${server.port}")
    Thread.currentThread().join()
}
