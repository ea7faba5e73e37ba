/*
 * Builds one UserDao, AddressDao and ProductDao per session from the configurations DaoMaster
 * registered, and hands them out through getters. All three share the session's database and its
 * identity scope type.
 */
package com.welbelor.yunshang.common.dao;

import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.bean.local.Product;
import com.welbelor.yunshang.bean.local.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per table of the local database.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final AddressDao addressDao;
    private final ProductDao productDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each configuration is cloned before its identity scope is set, so every session gets its
        // own cache and the master's configurations stay unchanged.
        DaoConfig userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        DaoConfig addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);
        DaoConfig productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);

        // Registering by entity class lets session-wide calls such as insert(entity) find the
        // right DAO from the object's type.
        registerDao(User.class, userDao);
        registerDao(Address.class, addressDao);
        registerDao(Product.class, productDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    public ProductDao getProductDao() {
        return productDao;
    }
}
