// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

public class PopulateModel
{
    private final ClientDataModel clientDataModel;
    private final ReentrantLock lock = new ReentrantLock();

    public PopulateModel(ClientDataModel clientDataModel)
    {
        this.clientDataModel = clientDataModel;
    }

    /** The client object for the wire object's uid, added to the client data model when new; null for the null uid. */
    public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject wireObject)
    {
        if (wireObject == null || "AAAAAAAAAAAAAA".equals(wireObject.getUid()))
        {
            return null;
        }
        ModelObject object = clientDataModel.getObject(wireObject.getUid());
        if (object == null)
        {
            Function<String, ModelObject> strongType = StrongObjectFactory.TYPES.get(wireObject.getType());
            object = strongType == null ? new ModelObject(wireObject.getUid()) : strongType.apply(wireObject.getUid());
            clientDataModel.addObject(object);
        }
        return object;
    }

    public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceData)
    {
        return wireServiceData == null ? null : new ServiceData();
    }

    public void lockModel()
    {
        lock.lock();
    }

    public void unlockModel()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }
}
