/*
 * Runs MailManagerClient against a local MailManagerStandIn service seeded with the JSON in STATE.
 * It checks most operations' effects through a later list or get call. Some tests instead use a
 * bare HttpServer that always returns one fixed error body, to cover error mapping. The test
 * runner makes a new class instance for each test, so each test gets a freshly seeded service and
 * client. close releases both afterwards, and the test helper runs the suspend block with
 * runBlocking.
 */
package aws.sdk.kotlin.services.mailmanager

import aws.sdk.kotlin.services.mailmanager.model.*
import aws.sdk.kotlin.services.mailmanager.standin.MailManagerStandIn
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.*

private const val STATE = """{
  "AddressLists": [
    {"AddressListId": "al-1", "AddressListArn": "arn:al-1", "AddressListName": "staff", "CreatedTimestamp": 1700000000,
     "LastUpdatedTimestamp": 1700000100, "Members": [
       {"Address": "alice@example.com", "CreatedTimestamp": 1700000000},
       {"Address": "bob@example.com", "CreatedTimestamp": 1700000000}]},
    {"AddressListId": "al-2", "AddressListArn": "arn:al-2", "AddressListName": "guests", "CreatedTimestamp": 1700000000,
     "LastUpdatedTimestamp": 1700000000}
  ],
  "ImportJobs": [
    {"JobId": "job-1", "Name": "import", "AddressListId": "al-1", "Status": "CREATED", "PreSignedUrl": "https://upload/job-1",
     "ImportDataFormat": {"ImportDataType": "CSV"}, "CreatedTimestamp": 1700000000}
  ],
  "Relays": [
    {"RelayId": "relay-1", "RelayName": "outbound", "LastModifiedTimestamp": 1700000000, "ServerName": "smtp.local", "ServerPort": 25}
  ],
  "RuleSets": [{"RuleSetId": "rs-1", "RuleSetName": "default", "LastModificationDate": 1700000000.25}],
  "TrafficPolicies": [
    {"TrafficPolicyId": "tp-1", "TrafficPolicyName": "allow-all", "DefaultAction": "DENY", "MaxMessageSizeBytes": 1000,
     "PolicyStatements": [{"Action": "ALLOW", "Conditions": [
       {"IpExpression": {"Evaluate": {"Attribute": "SENDER_IP"}, "Operator": "CIDR_MATCHES", "Values": ["10.0.0.0/8"]}}]}],
     "CreatedTimestamp": 1700000000},
    {"TrafficPolicyId": "tp-new", "TrafficPolicyName": "newer", "DefaultAction": "QUARANTINE",
     "PolicyStatements": [{"Action": "ALLOW", "Conditions": [{"GeoExpression": {"Country": "X"}}]}, {"Action": "DENY"}]}
  ],
  "AddonSubscriptions": [
    {"AddonSubscriptionId": "as-1", "AddonName": "ADDON", "AddonSubscriptionArn": "arn:as-1", "CreatedTimestamp": 1700000000}
  ],
  "Archives": [{"ArchiveId": "archive-1", "ArchiveName": "all-mail", "ArchiveState": "ACTIVE", "LastUpdatedTimestamp": 1700000000}],
  "IngressPoints": [{"IngressPointId": "inp-1", "IngressPointName": "mx", "Status": "ACTIVE", "Type": "OPEN", "ARecord": "inp-1.local"}],
  "Exports": [{"ExportId": "export-1", "ArchiveId": "archive-1", "Status": {"State": "PROCESSING", "SubmissionTimestamp": 1700000000}}],
  "Searches": [{"SearchId": "search-1", "ArchiveId": "archive-1", "Status": {"State": "RUNNING", "SubmissionTimestamp": 1700000000}}]
}"""

class MailManagerClientTest {
    /**
     * The service is rebuilt from STATE for every test instance, so a change such as deleteArchive
     * does not carry over into another test.
     */
    private val service = MailManagerStandIn(STATE)
    /**
     * The client is pointed at the port the service reports, on the loopback address.
     */
    private val client = MailManagerClient(MailManagerClient.Config("http://127.0.0.1:${service.port}"))

    /**
     * Runs after each test, passed or failed, closing the client and then the service.
     */
    @AfterTest
    fun close() {
        client.close()
        service.close()
    }

    /**
     * The S3 destination used by startArchiveExport.
     */
    private val s3Export = ExportDestinationConfiguration.S3(S3ExportDestinationConfiguration { s3Location = "s3://bucket" })

    /**
     * The block runs with the client as receiver, so tests call operations such as createArchive
     * directly.
     */
    private fun test(block: suspend MailManagerClient.() -> Unit) = runBlocking { client.block() }

    @Test
    fun createArchive() = test {
        // The id is returned by the service. The created archive is then looked up by that id
        // among all listed archives and is expected to be Active at once.
        val id = createArchive(CreateArchiveRequest {
            archiveName = "new"
            retention = ArchiveRetention.RetentionPeriod(RetentionPeriod.OneYear)
            tags = listOf(Tag { key = "team"; value = "mail" })
        }).archiveId
        val created = listArchives(ListArchivesRequest {}).archives!!.single { it.archiveId == id }
        assertEquals("new", created.archiveName)
        assertEquals(ArchiveState.Active, created.archiveState)
    }

    @Test
    fun deleteArchive() = test {
        deleteArchive(DeleteArchiveRequest { archiveId = "archive-1" })
        // archive-1 was the only archive in STATE, so the list must come back empty, not null.
        assertEquals(emptyList(), listArchives(ListArchivesRequest {}).archives)
    }

    @Test
    fun listArchives() = test {
        // single() also checks that STATE has exactly one archive. The seeded value 1700000000
        // must come back as that many epoch seconds.
        val archive = listArchives(ListArchivesRequest {}).archives!!.single()
        assertEquals("archive-1", archive.archiveId)
        assertEquals("all-mail", archive.archiveName)
        assertEquals(Instant.fromEpochSeconds(1700000000), archive.lastUpdatedTimestamp)
    }

    @Test
    fun createIngressPoint() = test {
        val id = createIngressPoint(CreateIngressPointRequest {
            ingressPointName = "submission"
            ruleSetId = "rs-1"
            trafficPolicyId = "tp-1"
            type = IngressPointType.Auth
            ingressPointConfiguration = IngressPointConfiguration.SmtpPassword("secret")
            networkConfiguration = NetworkConfiguration.PublicNetworkConfiguration(PublicNetworkConfiguration {})
        }).ingressPointId
        val created = listIngressPoints(ListIngressPointsRequest {}).ingressPoints!!.single { it.ingressPointId == id }
        assertEquals("submission", created.ingressPointName)
        // A new point is expected to start Provisioning, while the seeded inp-1 is Active.
        assertEquals(IngressPointStatus.Provisioning, created.status)
        assertEquals(IngressPointType.Auth, created.type)
    }

    @Test
    fun deleteIngressPoint() = test {
        deleteIngressPoint(DeleteIngressPointRequest { ingressPointId = "inp-1" })
        // inp-1 was the only ingress point, so none remain.
        assertEquals(emptyList(), listIngressPoints(ListIngressPointsRequest {}).ingressPoints)
    }

    @Test
    fun listIngressPoints() = test {
        val point = listIngressPoints(ListIngressPointsRequest {}).ingressPoints!!.single()
        assertEquals("mx", point.ingressPointName)
        assertEquals(IngressPointStatus.Active, point.status)
        assertEquals(IngressPointType.Open, point.type)
        assertEquals("inp-1.local", point.aRecord)
    }

    @Test
    fun deleteAddressList() = test {
        deleteAddressList(DeleteAddressListRequest { addressListId = "al-1" })
        // Deleting al-1 leaves only al-2, in a one-element list.
        assertEquals(listOf("al-2"), listAddressLists(ListAddressListsRequest {}).addressLists!!.map { it.addressListId })
    }

    @Test
    fun listAddressLists() = test {
        // first() is al-1. Its LastUpdatedTimestamp of 1700000100 differs from its created time of
        // 1700000000, so the assertion checks which field is mapped.
        val list = listAddressLists(ListAddressListsRequest {}).addressLists!!.first()
        assertEquals("staff", list.addressListName)
        assertEquals("arn:al-1", list.addressListArn)
        assertEquals(Instant.fromEpochSeconds(1700000100), list.lastUpdatedTimestamp)
    }

    @Test
    fun registerMemberToAddressList() = test {
        // al-2 has no Members key in STATE, so the one registered address is the whole member
        // list.
        registerMemberToAddressList(RegisterMemberToAddressListRequest { addressListId = "al-2"; address = "carol@example.com" })
        val members = listMembersOfAddressList(ListMembersOfAddressListRequest { addressListId = "al-2" }).addresses!!
        assertEquals(listOf("carol@example.com"), members.map { it.address })
    }

    @Test
    fun listMembersOfAddressList() = test {
        val members = listMembersOfAddressList(ListMembersOfAddressListRequest {
            addressListId = "al-1"
            // The prefix "bob" keeps one of al-1's two members.
            filter = AddressFilter { addressPrefix = "bob" }
        }).addresses!!
        assertEquals(listOf("bob@example.com"), members.map { it.address })
    }

    @Test
    fun listAddressListImportJobs() = test {
        val job = listAddressListImportJobs(ListAddressListImportJobsRequest { addressListId = "al-1" }).importJobs!!.single()
        assertEquals("job-1", job.jobId)
        assertEquals(ImportJobStatus.Created, job.status)
        assertEquals(ImportDataType.Csv, job.importDataFormat.importDataType)
        assertEquals("https://upload/job-1", job.preSignedUrl)
    }

    /**
     * Reads job-1's current status from the service for the import job tests.
     */
    private suspend fun jobStatus() =
        client.listAddressListImportJobs(ListAddressListImportJobsRequest { addressListId = "al-1" }).importJobs!!.single().status

    @Test
    fun startAddressListImportJob() = test {
        // job-1 starts CREATED in STATE, and starting it moves it to Processing.
        startAddressListImportJob(StartAddressListImportJobRequest { jobId = "job-1" })
        assertEquals(ImportJobStatus.Processing, jobStatus())
    }

    @Test
    fun stopAddressListImportJob() = test {
        startAddressListImportJob(StartAddressListImportJobRequest { jobId = "job-1" })
        // The job is started before being stopped, so stop acts on a job that is already
        // Processing, and the job must end Stopped.
        stopAddressListImportJob(StopAddressListImportJobRequest { jobId = "job-1" })
        assertEquals(ImportJobStatus.Stopped, jobStatus())
    }

    /**
     * Lists export-1 and any export a test started on archive-1.
     */
    private suspend fun exports() = client.listArchiveExports(ListArchiveExportsRequest { archiveId = "archive-1" }).exports!!

    @Test
    fun startArchiveExport() = test {
        val id = startArchiveExport(StartArchiveExportRequest {
            archiveId = "archive-1"
            exportDestinationConfiguration = s3Export
            // The window runs from 1700000000 to 1700003600 epoch seconds, 3600 seconds apart.
            fromTimestamp = Instant.fromEpochSeconds(1700000000)
            toTimestamp = Instant.fromEpochSeconds(1700003600)
            filters = ArchiveFilters {
                include = listOf(ArchiveFilterCondition.StringExpression(ArchiveStringExpression {
                    evaluate = ArchiveStringToEvaluate.Attribute(ArchiveStringEmailAttribute.Subject)
                    operator = ArchiveStringOperator.Contains
                    values = listOf("invoice")
                }))
            }
        }).exportId
        // A newly started export is expected to be Queued, while the seeded export-1 is
        // Processing.
        assertEquals(ExportState.Queued, exports().single { it.exportId == id }.status!!.state)
    }

    @Test
    fun listArchiveExports() = test {
        val export = exports().single()
        assertEquals("export-1", export.exportId)
        assertEquals(ExportState.Processing, export.status!!.state)
        assertEquals(Instant.fromEpochSeconds(1700000000), export.status.submissionTimestamp)
    }

    @Test
    fun stopArchiveExport() = test {
        stopArchiveExport(StopArchiveExportRequest { exportId = "export-1" })
        // export-1 has no completion time in STATE, so a non-null one shows that stopping set it.
        val status = exports().single().status!!
        assertEquals(ExportState.Cancelled, status.state)
        assertNotNull(status.completionTimestamp)
    }

    /**
     * Both instants share the second 1700000000. The millisecond arguments become the nanosecond
     * part, so 250 gives 250_000_000 ns, and only these fractions tell the two instants apart.
     */
    private suspend fun startSearch(fromMillis: Int, toMillis: Int) = client.startArchiveSearch(StartArchiveSearchRequest {
        archiveId = "archive-1"
        fromTimestamp = Instant.fromEpochSeconds(1700000000, fromMillis * 1_000_000)
        toTimestamp = Instant.fromEpochSeconds(1700000000, toMillis * 1_000_000)
        maxResults = 10
    })

    @Test
    fun startArchiveSearch() = test {
        // The search id is generated by the service, so only its "search-" prefix is checked.
        assertTrue(startSearch(0, 500).searchId!!.startsWith("search-"))
    }

    @Test
    fun stopArchiveSearch() = test {
        stopArchiveSearch(StopArchiveSearchRequest { searchId = "search-1" })
        // search-1 exists and stops. search-9 is not in STATE, and the service answers with a
        // ValidationException for it.
        assertFailsWith<ValidationException> { stopArchiveSearch(StopArchiveSearchRequest { searchId = "search-9" }) }
    }

    @Test
    fun getTrafficPolicy() = test {
        val policy = getTrafficPolicy(GetTrafficPolicyRequest { trafficPolicyId = "tp-1" })
        assertEquals("allow-all", policy.trafficPolicyName)
        assertEquals(AcceptAction.Deny, policy.defaultAction)
        assertEquals(1000, policy.maxMessageSizeBytes)
        val statement = policy.policyStatements!!.single()
        assertEquals(AcceptAction.Allow, statement.action)
        // tp-1 has one statement with one IpExpression condition. The cast and the Attribute
        // wrapper check how STATE's nested union JSON maps onto the model.
        val ip = (statement.conditions.single() as PolicyCondition.IpExpression).value
        assertEquals(IngressIpToEvaluate.Attribute(IngressIpv4Attribute.SenderIp), ip.evaluate)
        assertEquals(IngressIpOperator.CidrMatches, ip.operator)
        assertEquals(listOf("10.0.0.0/8"), ip.values)
    }

    @Test
    fun listAddonSubscriptions() = test {
        val subscription = listAddonSubscriptions(ListAddonSubscriptionsRequest {}).addonSubscriptions!!.single()
        assertEquals("as-1", subscription.addonSubscriptionId)
        assertEquals("ADDON", subscription.addonName)
        // CreatedTimestamp 1700000000 must come back as epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), subscription.createdTimestamp)
    }

    @Test
    fun listRelays() = test {
        val relay = listRelays(ListRelaysRequest {}).relays!!.single()
        assertEquals("relay-1", relay.relayId)
        assertEquals("outbound", relay.relayName)
        assertEquals(Instant.fromEpochSeconds(1700000000), relay.lastModifiedTimestamp)
    }

    @Test
    fun updateRelay() = test {
        updateRelay(UpdateRelayRequest {
            relayId = "relay-1"
            relayName = "renamed"
            serverPort = 587
            authentication = RelayAuthentication.NoAuthentication(NoAuthentication {})
        })
        // Port and authentication are sent along, but only the new name is read back.
        assertEquals("renamed", listRelays(ListRelaysRequest {}).relays!!.single().relayName)
    }

    @Test
    fun listRuleSets() = test {
        val ruleSet = listRuleSets(ListRuleSetsRequest {}).ruleSets!!.single()
        assertEquals("rs-1", ruleSet.ruleSetId)
        assertEquals("default", ruleSet.ruleSetName)
    }

    @Test
    fun updateRuleSet() = test {
        updateRuleSet(UpdateRuleSetRequest {
            ruleSetId = "rs-1"
            ruleSetName = "renamed"
            // A rule with a number condition and two actions puts nested unions into the request
            // body; afterwards only the new name is checked.
            rules = listOf(Rule {
                name = "archive-large"
                conditions = listOf(RuleCondition.NumberExpression(RuleNumberExpression {
                    evaluate = RuleNumberToEvaluate.Attribute(RuleNumberEmailAttribute.MessageSize)
                    operator = RuleNumberOperator.GreaterThan
                    value = 1000.0
                }))
                actions = listOf(RuleAction.Drop(DropAction {}), RuleAction.AddHeader(AddHeaderAction { headerName = "X"; headerValue = "1" }))
            })
        })
        assertEquals("renamed", listRuleSets(ListRuleSetsRequest {}).ruleSets!!.single().ruleSetName)
    }

    @Test
    fun modeledErrorsComeBackAsTheirExceptionsWithTheServersMessage() = test {
        // A missing ingress point gives ResourceNotFoundException, and the exception carries the
        // server's message.
        val notFound = assertFailsWith<ResourceNotFoundException> { deleteIngressPoint(DeleteIngressPointRequest { ingressPointId = "nope" }) }
        assertEquals("IngressPointId nope not found", notFound.message)
        // An empty request leaves archiveName unset, and the service reports it by name.
        val invalid = assertFailsWith<ValidationException> { createArchive(CreateArchiveRequest {}) }
        assertEquals("Missing required member ArchiveName", invalid.message)
        // The first start moves job-1 out of CREATED, so the second start conflicts.
        startAddressListImportJob(StartAddressListImportJobRequest { jobId = "job-1" })
        val conflict = assertFailsWith<ConflictException> { startAddressListImportJob(StartAddressListImportJobRequest { jobId = "job-1" }) }
        assertEquals("JobId job-1 is not CREATED", conflict.message)
    }

    // A server that answers every request with the given status and body.
    private fun <T> withRawServer(status: Int, body: ByteArray, block: suspend MailManagerClient.() -> T): T {
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.sendResponseHeaders(status, body.size.toLong())
            // Closing the response stream completes the exchange after the fixed body is written.
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // This client is separate from the class one and is closed by use. The server is
            // stopped in finally even when the block throws.
            return MailManagerClient(MailManagerClient.Config("http://127.0.0.1:${server.address.port}")).use { runBlocking { it.block() } }
        } finally {
            server.stop(0)
        }
    }

    /**
     * Builds the CBOR error map throwMailManagerError parses, with the code under __type and the
     * text under Message.
     */
    private fun errorBody(type: String, message: String) = CBORMapper().writeValueAsBytes(mapOf("__type" to type, "Message" to message))

    @Test
    fun errorCodesAreMatchedWithoutNamespaceAndOthersComeBackAsMailManagerException() {
        // The namespaced code still maps to ValidationException and keeps its message.
        val prefixed = withRawServer(400, errorBody("com.example#ValidationException", "bad")) { assertFails { listRelays(ListRelaysRequest {}) } }
        assertIs<ValidationException>(prefixed)
        assertEquals("bad", prefixed.message)
        // ConflictException does not map to a modeled exception for listRelays, so the exact class
        // is compared; assertIs would also accept a subclass.
        val unlisted = withRawServer(400, errorBody("ConflictException", "boom")) { assertFails { listRelays(ListRelaysRequest {}) } }
        assertEquals(MailManagerException::class, unlisted::class)
        assertEquals("boom", unlisted.message)
        // An HTML body cannot be parsed as an rpcv2Cbor error and produces the fixed parse-failure
        // message.
        val unreadable = withRawServer(400, "<html>bad gateway</html>".toByteArray()) { assertFails { listRelays(ListRelaysRequest {}) } }
        assertEquals(MailManagerException::class, unreadable::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun unknownValuesComeBackAsSdkUnknownAndMissingRequiredMembersAsDefaults() = test {
        // tp-new has a DefaultAction of QUARANTINE, a GeoExpression condition and a statement with
        // no Conditions key.
        val policy = getTrafficPolicy(GetTrafficPolicyRequest { trafficPolicyId = "tp-new" })
        // An enum value the model does not list is kept as SdkUnknown with the raw string.
        assertEquals(AcceptAction.SdkUnknown("QUARANTINE"), policy.defaultAction)
        val (known, sparse) = policy.policyStatements!!
        // An unrecognized union member becomes PolicyCondition.SdkUnknown, and the absent
        // Conditions key comes back as an empty list, not null.
        assertEquals(PolicyCondition.SdkUnknown, known.conditions.single())
        assertEquals(emptyList(), sparse.conditions)
    }

    @Test
    fun pagingGoesOnWithNextToken() = test {
        // With pageSize 1 over the two address lists, the first page holds al-1 and returns a
        // nextToken.
        val first = listAddressLists(ListAddressListsRequest { pageSize = 1 })
        assertEquals(listOf("al-1"), first.addressLists!!.map { it.addressListId })
        val second = listAddressLists(ListAddressListsRequest { pageSize = 1; nextToken = first.nextToken })
        assertEquals(listOf("al-2"), second.addressLists!!.map { it.addressListId })
        // The second page holds al-2 and has no token, which ends paging.
        assertNull(second.nextToken)
    }

    @Test
    fun timestampsKeepTheirValueBothWays() = test {
        // LastModificationDate 1700000000.25 in STATE comes back as 1700000000 seconds plus
        // 250_000_000 ns.
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), listRuleSets(ListRuleSetsRequest {}).ruleSets!!.single().lastModificationDate)
        // Only the fractions differ, so the order is kept only if they are sent.
        startSearch(250, 750)
        // 750 before 250 on the same second makes the start later than the end, which the service
        // rejects.
        assertFailsWith<ValidationException> { startSearch(750, 250) }
    }
}
