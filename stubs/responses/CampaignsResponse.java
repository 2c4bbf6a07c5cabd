// Stand-in for In-App Messaging's fetch response (Firebase, not served): the campaigns the backend serves.
package responses;

import com.google.protobuf.z_2;

public final class CampaignsResponse {
    public final z_2 messages;

    public CampaignsResponse(z_2 messages) {
        this.messages = messages;
    }

    public z_2 getMessages() {
        return messages;
    }
}
