// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    private final String binding;
    private final Sender sender;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final PopulateModel modelManager = new PopulateModel(clientDataModel);
    private final Map<String, String> options = new HashMap<>();

    /** @param server stands in for the Teamcenter server that answers this connection's requests */
    public Connection(String binding, Sender.Server server)
    {
        this.binding = binding;
        this.sender = new Sender(server);
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public PopulateModel getModelManager()
    {
        return modelManager;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
