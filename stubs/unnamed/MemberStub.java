// Stand-in for the record runtime's per-member slot, filled when a member is first looked up.
package unnamed;

public class MemberStub {
}
