package unnamed;

// Sends a notice to a contact
final class NotifyAction implements Action {

    private final Contact contact;

    NotifyAction(Contact contact)
    {
        this.contact = contact;
    }

    public final void execute()  {
        // Sends a notice to the contact's id; nothing is shown locally.
        SocialRequests.getInstance().sendNotice(contact.id);
    }
}
